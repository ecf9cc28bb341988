/* Stands for Joda-Time's ISO-8601 period parsing, handed on to org.joda.time.Period. */
package yb

import org.joda.time.Period

object PeriodParser {
    fun parse(period: String): Period = Period.parse(period)
}
