package project

import app.network.interceptors.AuthApiService

/** Koin builds this with these dependencies. */
class ExportUseCase(
    private val analyticsTracker: AuthApiService,
)
