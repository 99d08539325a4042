/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.valmenex;

public abstract class EmptyBase
{
}
