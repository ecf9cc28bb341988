/*
 * Routes a click on a face item to FacesController: type 0 goes to handleFaceClick and any other
 * type to handleFaceAction, each given the model, holder, view and position.
 */
package app.enhance.ui;

import android.view.View;

import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.x0_2;

import faces.FaceHolder;
import faces.FaceModel;

import ixvelio.app.remove.screen.enhance.FacesController;

public final class FacesClickCallback implements x0_2 {

	public final int type;
	public final FacesController controller;

	public FacesClickCallback(final FacesController controller,
					   final int type) {

		this.type = type;
		this.controller = controller;
	}

	@Override
	public final void f(final f0_2 model, final Object holder, final View view, final int position) {

		final int type = this.type;
		// The model must be a FaceModel and the holder a FaceHolder, or these casts throw
		// ClassCastException.
		final var faceModel = (FaceModel) model;
		final var faceHolder = (FaceHolder) holder;
		switch(type) {
			case 0:
				FacesController.handleFaceClick(this.controller, faceModel, faceHolder, view, position);
				return;
			default:
				FacesController.handleFaceAction(this.controller, faceModel, faceHolder, view, position);
		}
	}
}
