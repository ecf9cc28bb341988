/* Stand-in for Compose's DefaultFontFamily (its constructor and type are internal to compose-ui-text): the default family. */
package v2

class l_2
