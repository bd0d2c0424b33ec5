/*
 * Declares an empty class with no fields or methods.
 */
package com.lorneria.zldwj;

public class DataBindingInfo {
}
