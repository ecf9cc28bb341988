/* Stands for the gesture detector that UiHelpers' abstract callbacks receive (no implementation in the app). */
package ht

interface g_2
