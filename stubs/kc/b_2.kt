/* Stands for the Facebook SDK's InstrumentData.Type (facebook-core is not in the build), in its order. */
package kc

enum class b_2 { Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck }
