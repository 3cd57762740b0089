/*
 * Subclass of JPush's JCommonService with no overrides, so it behaves exactly like the library
 * service.
 */
package com.lorririx.app.service;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
