package ixvelio.app.remove.service

import com.google.firebase.messaging.FirebaseMessagingService

/** Receives the app's Firebase Cloud Messaging pushes. */
class IxveLioFirebaseMessagingService : FirebaseMessagingService()
