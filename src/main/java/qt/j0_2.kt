/* Shrunk name of an app class (not in the first commit) that a merged lazy hands back as it is. */
package qt

class j0_2
