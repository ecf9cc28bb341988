/* Shrunk name of the Facebook SDK's CallbackManagerImpl, handed on to its stand-in. */
package com.facebook.internal

typealias i_2 = CallbackManagerImpl
