/*
 * Declares a single call that returns issued version information as a String.
 */
package com.gartavik.fcomc.service;

public interface IssuedInfoService {

    String issuedVersionInfo();
}
