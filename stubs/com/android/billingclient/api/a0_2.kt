/* Shrunk type seen only as a parameter of AbstractBarcodeWriter's abstract render members (no implementation or caller). */
package com.android.billingclient.api

typealias a0_2 = Any
