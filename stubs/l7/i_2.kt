/* Stands for navigation-compose's ComposeNavigator (a library type). */
package l7

class i_2
