package com.lorririx.module_base.base;

/**
 * Base of a data repository that the view models reach through AppContext's delegate.
 */
public abstract class BaseRepository extends PlaceholderHolder {
}
