package ixvelio.app.remove.snapbg.data.template

/**
 * A background template of the snap-bg editor. The photo editor only keeps which template is
 * selected and which one is applied, so no template fields are read here yet.
 */
class Template
