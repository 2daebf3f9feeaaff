/*
 * Declares a List type for enum constants that also extends a_2.
 */
package util.enums;

import java.util.List;

import a7.a_2;

public interface EnumEntries extends List, a_2 {
}
