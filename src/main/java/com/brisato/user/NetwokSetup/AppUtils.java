/*
 * Hands out ApiInterface proxies built against whatever base URL Url holds when getdata runs.
 */
package com.brisato.user.NetwokSetup;

public class AppUtils {

    public static  String Url="https://api-server.example/APIs1/";

    public static ApiInterface getdata(){
        return RetrofitClients.getClients(Url).create(ApiInterface.class);
    }
}
