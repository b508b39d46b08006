// Stand-in for the viewer SDK's service, outside code that no job calls.
package com.adobe.dps.sdk;

public class ViewerSdkService {
    public static class SdkBinder {
    }
}
