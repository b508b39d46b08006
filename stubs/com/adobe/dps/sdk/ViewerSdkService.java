// Stand-in for the viewer SDK's service, outside code that nothing here calls.
package com.adobe.dps.sdk;

public class ViewerSdkService {
    public static class SdkBinder {
    }
}
