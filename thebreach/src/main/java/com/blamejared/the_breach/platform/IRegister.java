/*
 * Declares an interface with no members.
 */
package com.blamejared.the_breach.platform;

public interface IRegister {
    
}
