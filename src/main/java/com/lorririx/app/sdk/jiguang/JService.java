package com.lorririx.app.sdk.jiguang;

import cn.jpush.android.service.JCommonService;

/**
 * @Description: SDK服务
 */
public class JService extends JCommonService {


}
