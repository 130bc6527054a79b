// Stand-in for the older RxTool's RxToast (library not served): shows the message as an Android
// toast, like the newer RxToast.
package com.vondear.rxtool.view;

public class RxToast {
    public static void showToast(String message) {
        com.tamsiree.rxkit.view.RxToast.showToast(message);
    }
}
