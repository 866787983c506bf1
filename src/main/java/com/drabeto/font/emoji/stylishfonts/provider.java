/*
 * Declares an empty FileProvider subclass that inherits all its behaviour unchanged.
 */
package com.drabeto.font.emoji.stylishfonts;

import androidx.core.content.FileProvider;

public class provider extends FileProvider {
}
