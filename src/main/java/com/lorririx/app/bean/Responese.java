package com.lorririx.app.bean;

/**
 * The envelope under the name the older data layer uses; the same JSON as {@link BasicBean}.
 */
public class Responese<T> extends BasicBean<T> {
}
