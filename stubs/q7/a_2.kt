/* Class used only as a future's tag (its class object) in UiHelpers.asListenableFuture. */
package q7

class a_2
