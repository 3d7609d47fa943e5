/*
 * Unchecked exception that DependencyValidator throws after one or more listed classes fail to
 * load.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class DependencyException extends RuntimeException
{

    DependencyException()
    {
    }
}
