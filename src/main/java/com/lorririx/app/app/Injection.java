/*
 * Builds the app's Repository by handing the shared network data source a freshly created API and
 * passing it, with the local data source, to the repository factory.
 */
package com.lorririx.app.app;

import com.lorririx.app.data.Repository;
import com.lorririx.app.data.local.LocalDataSourceImpl;
import com.lorririx.app.data.net.NetDataSourceImpl;
import com.lorririx.app.data.net.api.Api;

public class Injection {

    public static Repository provideDemoRepository() {

        NetDataSourceImpl netInstance = NetDataSourceImpl.INSTANCE;
        // The API must be set on the network singleton before the repository receives that source.
        netInstance.setApi(Api.Companion.create());

        return Repository.getInstance(LocalDataSourceImpl.getInstance(), netInstance);
    }
}
