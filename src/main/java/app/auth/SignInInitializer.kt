package app.auth

/**
 * The sign-in helpers that AuthViewModel makes on first read (index 0 the Facebook callback
 * manager, 1 the Apple provider builder) are kinds of ServiceFactory, the app's initializer.
 */
internal typealias SignInInitializer = ServiceFactory
