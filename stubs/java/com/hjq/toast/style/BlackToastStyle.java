// Stand-in for Toaster (com.hjq.toast): the plain black text toast style.
package com.hjq.toast.style;

public class BlackToastStyle {
}
