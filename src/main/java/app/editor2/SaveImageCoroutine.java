/*
 * Suspend lambda that takes an image URI through two steps on the view model's ImageHelper:
 * compressImage writes it as JPEG to the file at getTempFilePath, then uploadImage sends it with
 * the AppConfig quality to getUploadUrl. invoke returns whatever the body returns, which is the
 * upload call's result.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.editor.PremiumViewModel;
import config.AppConfig;
import data.ImageHelper;
import ka.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditorViewModel viewModel;
    public final Uri imageUri;

    public SaveImageCoroutine(EditorViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageCoroutine(viewModel, imageUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.v(obj);

        // Held as PremiumViewModel, which the assignment shows EditorViewModel extends; only
        // getBitmapHandler is used.
        PremiumViewModel editorViewModel = viewModel;
        ImageHelper appPreferences = editorViewModel.getBitmapHandler();
        // A null handler throws NullPointerException here, before any file is touched.
        appPreferences.getClass();

        File tempFilePath = new File(appPreferences.getTempFilePath());
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        Uri uri = imageUri;
        // Integer.MAX_VALUE and false are passed as given; this plain call finishes before the
        // upload call starts.
        appPreferences.compressImage(uri, Integer.MAX_VALUE, tempFilePath, compressFormat, false);

        ImageHelper appPreferences2 = editorViewModel.getBitmapHandler();
        AppConfig appConfig = AppConfig.INSTANCE;
        // The quality is read from the AppConfig singleton at save time, not fixed when the lambda
        // is built.
        int saveQuality = appConfig.getQuality();

        editorViewModel.getBitmapHandler().getClass();

        return appPreferences2.uploadImage(uri, saveQuality, appPreferences2.getUploadUrl());
    }
}
