/* Shrunk name of navigation-compose's ComposeNavigator (a library type under R8's name). */
package l7

class i_2
