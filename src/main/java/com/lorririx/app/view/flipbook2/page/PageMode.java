package com.lorririx.app.view.flipbook2.page;

/**
 * How a PageView turns its pages.
 */
public enum PageMode {
    /**
     * The turning page follows the finger, with a shadow along its edge.
     */
    SIMULATION
}
