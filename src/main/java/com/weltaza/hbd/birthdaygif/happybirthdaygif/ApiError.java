package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * What a download request hands to its start, progress and error listeners.
 */
public class ApiError {
}
