/*
 * Empty binding-adapter class for this package; it declares no members.
 */
package com.lorririx.module_base.binding.swiperefresh;

public class ViewAdapter {
}
