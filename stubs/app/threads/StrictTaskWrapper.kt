/* Stand-in for Glide's GlideExecutor default thread factory settings (Glide is not in the build). */
package app.threads

/** Whether a pool thread runs under a strict-mode policy that forbids network access. */
class StrictTaskWrapper(@JvmField val strictNetwork: Boolean)
