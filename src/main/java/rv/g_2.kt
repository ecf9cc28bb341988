/* The short name of the home's limited-deal state (the deal the popup offers). */
package rv

typealias g_2 = app.home.LimitedDealState
