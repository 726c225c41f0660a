/*
 * Holds one numbered advisory bullet point, its number and its text, with value equality. Two
 * instances are equal when both the number and the text match, and hashCode follows the same two
 * fields.
 */
package app.advisory.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvisoryBullet {

   /**
    * Both fields are public and mutable, so changing one after the object is placed in a
    * hash-based collection changes its hash.
    */
   public long bulletNo;
   @NotNull
   public String content;

   public AdvisoryBullet(long bulletNo, @NotNull String content) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.bulletNo = bulletNo;
      this.content = content;
   }

   public final long getBulletNo() {
      return bulletNo;
   }

   @NotNull
   public final String getContent() {
      return content;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof AdvisoryBullet) {
            AdvisoryBullet bullet = (AdvisoryBullet) other;
            if (bulletNo == bullet.bulletNo
                    && Intrinsics.areEqual(content, bullet.content)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is Long.hashCode(bulletNo) * 31 plus the text hash; for example, bulletNo 1 and
      // "a" give 1*31 + 97 = 128.
      int bulletHash = Long.hashCode(bulletNo);
      int result = bulletHash * 31;
      String text = content;
      int contentHash;
      if (text != null) {
         contentHash = text.hashCode();
      } else {
         contentHash = 0;
      }

      return result + contentHash;
   }

   @Override
   @NotNull
   public String toString() {
      return "AdvisoryBulletPoints(bulletNo="
              + bulletNo
              + ", content="
              + content
              + ")";
   }
}
