/*
 * Declares an empty package-private interface with no members.
 */
package com.zenvaza.fqtvmain;

interface Marker {}
