package home

/** Holder of the home screen's services, made by ServiceFactory (kind 14). Nothing reads it. */
class ServiceHomeHolder
