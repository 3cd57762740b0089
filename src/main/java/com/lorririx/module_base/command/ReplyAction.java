package com.lorririx.module_base.command;

/**
 * Parameterless callback for reply and toolbar commands; a BindingAction by another name.
 */
public interface ReplyAction extends BindingAction {
}
