/*
 * Empty interface with no methods, implemented by EditorCallbackImpl.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

public interface EditorCallback
{
}
