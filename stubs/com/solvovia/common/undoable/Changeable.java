/* Stand-in for the shared com.solvovia.common library, which is not published: only what this project uses. */
package com.solvovia.common.undoable;

public interface Changeable
{
}
