package com.lorririx.module_base.base;

/**
 * <p>
 * 占位, 啥事都不做.
 */
public class PlaceholderHolder {
}
