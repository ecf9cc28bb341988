/*
 * Shrunk name of Firebase Authentication's GetTokenResult, handed on to its stand-in
 * (com.google.firebase.auth.GetTokenResult); its field `a` is the token.
 */
package zf

typealias f_2 = com.google.firebase.auth.GetTokenResult
