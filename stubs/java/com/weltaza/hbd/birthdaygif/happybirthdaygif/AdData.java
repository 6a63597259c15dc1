// Stand-in for Play's ReviewInfo: the data that launches a review flow (none is ever handed out).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Data of one review flow.
 */
public class AdData {
}
