/* The short name of the app's merged recomposition callback (the limited-deal popup restarts through its mode 8). */
package av

typealias j0_2 = app.auth.ComposeLambdaWrapper
