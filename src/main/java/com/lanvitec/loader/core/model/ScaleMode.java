/*
 * Two fitting rules: whole image inside the target, or a cropped fill.
 */
package com.lanvitec.loader.core.model;

/**
 * How an image is fitted to a target size: whole inside it, or filling it with the rest cropped.
 */
public enum ScaleMode {
	FIT_INSIDE, CROP
}
