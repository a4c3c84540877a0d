package game.scene.newAlone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import es7xa.rt.XBitmap;
import es7xa.rt.XButton;
import es7xa.rt.XColor;
import es7xa.rt.XInput;
import es7xa.rt.XSprite;
import es7xa.rt.XVal;

import ex7xa.game.scene.SBase;

import game.scene.XSGame;

import java.util.ArrayList;
import java.util.List;

import main.box.data.DRemberValue;
import main.rbrs.XGameValue;

import org.antimia.ogp.ShopActivity;
import org.antimia.ogp.VarsActivity;

public class MenuDS extends SBase {
   private XSprite[] but_back;
   private XSprite[] but_line;
   private List<String> but_text;
   private XButton[] buttons;
   private XButton[] states;
   private int height;
   private int textHeight;
   private XSprite rightSprite;
   private XSprite bac;
   private XButton menuButton;
   private XSprite up1;
   private XSprite up2;
   private XColor xColor;
   private XColor selxColor;
   private int textL;
   private String[] tb_back;
   private String[] tb_front;
   private int cellWidth;
   private boolean[] but_selected;
   private boolean isDispose;
   private XSprite badgeSprite;
   private XSprite badge2Sprite;
   int hoverState = 0;
   private int textX;
   private int textY;

   private void cmdClose() {
      this.dispose();
      XVal.scene = new XSGame();
   }

   private void cmdCloseForDashang() {
      this.dispose();
      XVal.scene = new Ddasahng();
   }

   private Bitmap colorToBitmap(int width, int height, XColor color) {
      Bitmap bitmap = XBitmap.CBitmap(width, height);
      if(color != null) {
         Canvas canvas = new Canvas(bitmap);
         Paint paint = new Paint();
         paint.setColor(color.CColor());
         canvas.drawRect(new Rect(0, 0, width, height), paint);
      }

      return bitmap;
   }

   private void onButtonClick(XButton button, int index) {
     
      String tag = button.tag;
      if(tag.equals("exit")) {
         this.cmdClose();
      }else if(tag.equals("update")) {
         this.cmdClose();
      }
      else if(tag.equals("recharge")) {
    	  this.dispose();
          XVal.scene = new ChongZhi();
      }
      else if(tag.equals("more")) {
         Intent intent = new Intent();
         intent.setClass(XVal.context, ShopActivity.class);
         XVal.context.startActivity(intent);
         this.cmdClose();
      } else if(tag.equals("make")) {
         Intent intent = new Intent();
         intent.setClass(XVal.context, VarsActivity.class);
         XVal.context.startActivity(intent);
         this.cmdClose();
      }else if(tag.equals("share")) {
    	  this.dispose();
    	  XVal.scene = new Make_view();
      }
   }

   private void setButSelected(int index, boolean selected) {
      this.drawRow(selected, index);
   }

   private void setText(XButton button, boolean selected, int index) {
	   if(selected && this.hoverState == 0) {
		   button.caption.clearBitmap();
		   button.caption.drawText(this.but_text.get(index), this.textX, this.textY, this.xColor, XGameValue.CurFontSize, 0, this.selxColor);
		   this.but_back[index].updateBitmap();
		   this.states[index].mouseOn=true;
		   this.hoverState = 1;
		   this.but_selected[index] = true;
	   } else if(!selected && this.hoverState == 1) {	
		   button.caption.clearBitmap();
		   button.caption.drawText(this.but_text.get(index), this.textX, this.textY, this.xColor, XGameValue.CurFontSize, 0, this.xColor);
		   this.but_back[index].updateBitmap();
		   this.states[index].mouseOn=false;
		   this.hoverState = 0;
		   this.but_selected[index] = false;
               
       } else {
           System.out.println(this.but_selected[index] + ":" + selected + ":" + this.hoverState);
       }

   }

   private void drawRow(boolean selected, int index) {
      if(!this.isDispose) {
    	 if(selected){
    		    
    		    this.but_back[index].clearBitmap();
    			this.but_back[index].setBitmap(colorToBitmap(buttons[0].width(), buttons[0].height(), new XColor(0, 0, 0,205)));
    			
    			  this.but_back[index].drawText(this.but_text.get(index), this.textX, this.textY, this.selxColor, 31.0F, 0, null);
    			  this.but_back[index].updateBitmap();
  			    
    			this.states[index].isMoved = true;
    		}
    		else {
    		    
    		    this.but_back[index].clearBitmap();
    			this.but_back[index].setBitmap(colorToBitmap(buttons[0].width(), buttons[0].height(), new XColor(0, 0, 0,205)));
    			  this.but_back[index].drawText(this.but_text.get(index), this.textX, this.textY,this.xColor, 31.0F, 0, null);
    			  this.but_back[index].updateBitmap();
    			  
    			this.states[index].isMoved = false;
    		}
         if(this.states != null) {
            for(XButton xb : this.states) {
               if(xb != null) {
                  xb.update();
               }
            }
         }
      }

   }

   private boolean updateButtons() {
      boolean result = false;

      for(int i = 0; i < this.buttons.length; ++i) {
         if(this.buttons[i] != null) {
            if(this.buttons[i].isClick()) {
               this.onButtonClick(this.buttons[i], i);
               result= true;
            }

            boolean touched = this.buttons[i].update();
            this.setButSelected(i, touched);
            if(touched) {
               result= true;
            }
         }
      }

      if(this.menuButton != null) {
         this.menuButton.update();
         if(this.menuButton.isClick() || XInput.BackButton) {
            XInput.BackButton = false;
            this.cmdClose();
            return true;
         }
      }

      return result;
   }

   @Override
   public void Init() {
      this.isDispose = false;
      // which menu entries are enabled, indexed like the tags below
      boolean[] shown = new boolean[]{false, false, false, false, false, false};
      int count = 0;
      String[] te = DRemberValue.org_menu_te;
      this.but_text = new ArrayList<>();
      if(DRemberValue.updateMenu == 1) {
         shown[0] = true;
         count = 1;
         this.but_text.add(te[0]);
      }

      if(DRemberValue.rechMenu == 1) {
         shown[1] = true;
         ++count;
         this.but_text.add(te[1]);
      }

      if(DRemberValue.shareMenu == 1) {
          shown[2] = true;
          ++count;
          this.but_text.add(te[2]);
       }
      
      if(DRemberValue.moreMenu == 1) {
         shown[3] = true;
         ++count;
         this.but_text.add(te[3]);
      }

      if(DRemberValue.makeMenu == 1) {
         shown[4] = true;
         this.but_text.add(te[4]);
         ++count;
      }

      if(DRemberValue.retMenu == 1) {
         shown[5] = true;
         this.but_text.add(te[5]);
         ++count;
      }

      this.textL = this.but_text.get(0).length();
      String[] tags = new String[]{"update", "recharge", "share", "more", "make", "exit"};
      this.tb_back = new String[]{"system/newalone/1.png", "system/newalone/flower_1.png", "system/newalone/2.png", "system/newalone/3.png", "system/newalone/4.png", "system/newalone/5.png"};
      this.tb_front = new String[]{"system/newalone/01.png", "system/newalone/flower_2.png", "system/newalone/02.png", "system/newalone/03.png", "system/newalone/04.png", "system/newalone/05.png"};
      this.buttons = new XButton[count];
      this.but_back = new XSprite[count];
      this.states = new XButton[count];
      this.but_line = new XSprite[count - 1];
      this.but_selected = new boolean[]{false, false, false, false, false};
      this.xColor = new XColor(213, 213, 213);
      this.selxColor= new XColor(255,172,40);
      this.textHeight = (int)(31 * 1.2D);
      this.height = XVal.GHeight / this.but_text.size() > 78?78:XVal.GHeight / this.but_text.size();
      this.cellWidth = 256;
      this.menuButton = new XButton(XBitmap.ABitmap("system/alone/tb1130_r11_c23.png"), XBitmap.ABitmap("system/alone/tb1130_r16_c23.png"), "", null, false, false, XGameValue.data.System.textType, XGameValue.data.System.teShadowColor);
      this.menuButton.setZ(10002);
      this.menuButton.setX(XGameValue.canvas.xMenuOrg.getX());
      this.menuButton.setY(XGameValue.canvas.xMenuOrg.getY());
      this.menuButton.setFade(1.0F, 60);
      this.menuButton.setScale(1.0F, 1.0F, 60);
      this.menuButton.setVisible(true);
    

      this.rightSprite = new XSprite(XBitmap.ABitmap("system/newalone/right.png"));
      this.rightSprite.x = this.menuButton.getX() - this.rightSprite.width - 5;
      this.rightSprite.y = (this.menuButton.height() - this.rightSprite.height) / 2 + this.menuButton.getY();
      this.rightSprite.setZ(10002);
      this.rightSprite.fadeTo(1.0F, 60);
      this.rightSprite.visible = true;
      int arrowMiddleY = this.rightSprite.height / 2 + this.rightSprite.y;
      int row = 0;

      for(int i = 0; i < shown.length; ++i) {
         if(shown[i]) {
            if(row > 0) {
               this.but_line[row - 1] = new XSprite(this.buttons[row - 1].width(), 3, new XColor(160, 160, 160, 205));
               this.but_line[row - 1].x = this.buttons[row - 1].getX();
               this.but_line[row - 1].y = this.buttons[row - 1].getY() + this.buttons[row - 1].height();
               this.but_line[row - 1].setZ(this.buttons[row - 1].back.z);
               this.but_line[row - 1].opacity = 1.0F;
               this.but_line[row - 1].fadeTo(1.0F, 0);
               this.but_line[row - 1].visible=true;
            }

            this.buttons[row] = new XButton(XBitmap.CBitmap(this.cellWidth, this.height), XBitmap.CBitmap(this.cellWidth, this.height), "", null, false, false, XGameValue.data.System.textType, XGameValue.data.System.teShadowColor);
            this.buttons[row].setZ(10002);
            this.buttons[row].tag = tags[i];

            this.buttons[row].setOpacity(0.0F);
            this.buttons[row].setX(this.rightSprite.x - this.buttons[row].width());
            this.buttons[row].setY(this.buttons[0].height() * row + (arrowMiddleY - 1 - this.height) + 3 * row);
            this.buttons[row].setFade(1.0F, 0);
            this.buttons[row].isMoved = false;
            this.buttons[row].setVisible(shown[i]);
            this.textY = (this.buttons[row].height() - this.textHeight) / 2;

            this.states[row] = new XButton(XBitmap.ABitmap(this.tb_back[i]), XBitmap.ABitmap(this.tb_front[i]), "", null, true, false, XGameValue.data.System.textType, XGameValue.data.System.teShadowColor);
            this.states[row].setZ(10005);
            this.states[row].tag = tags[i];
            this.states[row].isMoved = false;
            this.states[row].setX(this.buttons[0].getX() + (this.buttons[0].width() - this.states[0].width() - 28 - this.textL*31) / 2);
            this.states[row].setY(this.buttons[row].getY() + (this.buttons[row].height() - this.states[row].height()) / 2);
            this.states[row].setFade(1.0F, 0);
            this.states[row].setVisible(shown[i]);

            this.but_back[row] = new XSprite(this.buttons[0].width(), this.buttons[row].height(),new XColor(0, 0, 0, 205));
            this.but_back[row].x= this.buttons[row].getX();
            this.but_back[row].y= this.buttons[row].getY();
            this.but_back[row].setZ(10001);
            this.but_back[row].opacity = 1.0F;
            this.but_back[row].fadeTo(1.0F, 0);
            this.but_back[row].visible=shown[i];
            ++row;
         }
      }

      this.textX = this.states[0].width()+28+this.states[0].getX()-this.buttons[0].getX();
      if(shown[1] && DRemberValue.showTan) {
          
          this.badgeSprite = new XSprite(XBitmap.ABitmap("system/newalone/tan.png"));
          int rechargeIndex = -1;
          
          for(int j = 0; j < this.buttons.length; ++j) {
             if(this.buttons[j].tag.equals("recharge")) {
                rechargeIndex = j;
                break;
             }
          }
          
          if(rechargeIndex != -1) {
             this.badgeSprite.x = this.states[rechargeIndex].getX()+this.states[rechargeIndex].width() - this.badgeSprite.width / 2;
             this.badgeSprite.y = this.states[rechargeIndex].getY() - this.badgeSprite.height / 2;
             this.badgeSprite.setZ(10010);
          }

      }

   }

   @Override
   public void dispose() {
      this.isDispose = true;
      for(XSprite sprite : this.but_back) {
         if(sprite != null) {
            sprite.dispose();
         }
      }

      for(XButton button : this.buttons) {
         if(button != null) {
            button.dispose();
         }
      }

      for(XButton button : this.states) {
         if(button != null) {
            button.dispose();
         }
      }

      if(this.bac != null) {
         this.bac.dispose();
         this.bac = null;
      }

      if(this.menuButton != null) {
         this.menuButton.dispose();
         this.menuButton = null;
      }

      if(this.but_line != null) {
         for(XSprite sprite : this.but_line) {
            if(sprite != null) {
               sprite.dispose();
            }
         }
      }

      if(this.up1 != null) {
         this.up1.dispose();
         this.up1 = null;
      }

      if(this.up2 != null) {
         this.up2.dispose();
         this.up2 = null;
      }

      if(this.rightSprite != null) {
         this.rightSprite.dispose();
         this.rightSprite = null;
      }

      if(this.badgeSprite != null) {
         this.badgeSprite.dispose();
         this.badgeSprite = null;
      }

      if(this.badge2Sprite != null) {
         this.badge2Sprite.dispose();
         this.badge2Sprite = null;
      }
   }

   @Override
   public void update() {
      if(!this.isDispose) {
         if(!this.updateButtons() && XInput.OnTouchClick()) {
            this.cmdClose();
         }

      }
   }
}
