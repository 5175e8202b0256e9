/*
 * Holds an immutable, serializable label for a card: its text, its TagStyle and its TagPosition.
 * Equality and hashing are based on the values of all three fields.
 */
package com.briteren.android.cards.layout;

import java.io.Serializable;

import unnamed.StringUtil;

public final class TagInfo implements Serializable {
   public final String text;
   public final CardView.TagStyle textColorType;
   public final CardView.TagPosition location;

   public TagInfo(String text, CardView.TagStyle textColorType) {
      this.text = text;
      this.textColorType = textColorType;
      // The position is not a constructor argument, so every instance built by this constructor
      // sits at CARD_RANK.
      this.location = CardView.TagPosition.CARD_RANK;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TagInfo) {
            TagInfo tag = (TagInfo)other;
            if (StringUtil.equal(this.text, tag.text) && this.textColorType == tag.textColorType && this.location == tag.location) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three field hashes as (text * 31 + style) * 31 + position. It uses the same
      // fields that equals compares, so equal tags produce equal hashes.
      return ((this.text.hashCode() * 31 + this.textColorType.hashCode()) * 31) + this.location.hashCode();
   }

   @Override
   public final String toString() {
      return "TagInfo(text=" + this.text + ", textColorType=" + this.textColorType + ", location=" + this.location + ")";
   }
}
