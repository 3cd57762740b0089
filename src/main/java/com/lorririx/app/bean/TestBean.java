/*
 * Declares an empty class with no fields or methods.
 */
package com.lorririx.app.bean;

public class TestBean {
}
