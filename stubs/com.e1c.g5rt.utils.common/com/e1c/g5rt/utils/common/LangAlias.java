// Stand-in: the language a name is asked in; the stand-ins name things in one language.
package com.e1c.g5rt.utils.common;

public enum LangAlias {
  DEFAULT
}
