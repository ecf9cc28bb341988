/*
 * Loading event that carries an enhancement factor; two events are equal exactly when their
 * factors match, and the hash comes from the factor alone.
 */
package app.enhance.ui;

import app.ads.container.ToStringHelper;

import uistate.LoadingEvent;

public final class EnhanceImage implements LoadingEvent {

	public final int factor;

	public EnhanceImage(final int factor) {

		this.factor = factor;
	}

	@Override
	public boolean equals(final Object other) {

		if(this == other) {
			return true;
		} else if(!(other instanceof EnhanceImage)) {
			return false;
		} else {
			return this.factor == ((EnhanceImage) other).factor;
		}
	}

	@Override
	public int hashCode() {

		return Integer.hashCode(this.factor);
	}

	@Override
	public String toString() {

		return ToStringHelper.finish(new StringBuilder("EnhanceImage(factor="), this.factor, ")");
	}
}
