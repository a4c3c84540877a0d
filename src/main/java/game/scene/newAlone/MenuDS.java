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
   private XSprite[] but_jiange;
   private List but_text;
   private XButton[] buttons;
   private XButton[] states;
   private int height;
   private int textheigth;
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
   private XSprite tanhaoSprite;
   private XSprite tanhao2sSprite;
   int hoverState = 0;
   private int xxxx;
   private int yyyy;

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

   private void onButtonClick(XButton cmdButton, int cnt) {
     
      String tag = cmdButton.tag;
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

   private void setButSelected(int cnt, boolean cmdButton) {
      this.temp(cmdButton, cnt);
   }

   private void setText(XButton cmdButton, boolean cnt, int cmdButton1) {
	   if(cnt && this.hoverState == 0) {
		   cmdButton.draw1.clearBitmap();
		   cmdButton.draw1.drawText((String)this.but_text.get(cmdButton1), this.xxxx, this.yyyy, this.xColor, XGameValue.CurFontSize, 0, new XColor(255,172,40));
		   this.but_back[cmdButton1].updateBitmap();
		   this.states[cmdButton1].mouseOn=true;
		   this.hoverState = 1;
		   this.but_selected[cmdButton1] = true;
	   } else if(!cnt && this.hoverState == 1) {	
		   cmdButton.draw1.clearBitmap();
		   cmdButton.draw1.drawText((String)this.but_text.get(cmdButton1), this.xxxx, this.yyyy, this.xColor, XGameValue.CurFontSize, 0, new XColor(213,213,213));
		   this.but_back[cmdButton1].updateBitmap();
		   this.states[cmdButton1].mouseOn=false;
		   this.hoverState = 0;
		   this.but_selected[cmdButton1] = false;
               
       } else {
           System.out.println(this.but_selected[cmdButton1] + ":" + cnt + ":" + this.hoverState);
       }

   }

   private void temp(boolean cnt, int cmdButton) {
      if(!this.isDispose) {
    	 if(cnt){
    		    
    		    this.but_back[cmdButton].clearBitmap();
    			this.but_back[cmdButton].setBitmap(colorToBitmap(buttons[0].width(), buttons[0].height(), new XColor(0, 0, 0,205)));
    			
    			  this.but_back[cmdButton].drawText((String)this.but_text.get(cmdButton), this.xxxx, this.yyyy, this.selxColor, 31.0F, 0, null);
    			  this.but_back[cmdButton].updateBitmap();
  			    
    			this.states[cmdButton].isMoved = true;
    		}
    		else {
    		    
    		    this.but_back[cmdButton].clearBitmap();
    			this.but_back[cmdButton].setBitmap(colorToBitmap(buttons[0].width(), buttons[0].height(), new XColor(0, 0, 0,205)));
    			  this.but_back[cmdButton].drawText((String)this.but_text.get(cmdButton), this.xxxx, this.yyyy,this.xColor, 31.0F, 0, null);
    			  this.but_back[cmdButton].updateBitmap();
    			  
    			this.states[cmdButton].isMoved = false;
    		}
         if(this.states != null) {
            XButton[] stateButtons = this.states;
            int length = this.states.length;

            for(int j = 0; j < length; ++j) {
               XButton xb = stateButtons[j];
               if(xb != null) {
                  xb.update();
               }
            }
         }
      }

   }

   private boolean updateBotton() {
      boolean result = false;

      for(int i = 0; i < this.buttons.length; ++i) {
         if(this.buttons[i] != null) {
            if(this.buttons[i].isClick()) {
               this.onButtonClick(this.buttons[i], i);
               result= true;
            }

            boolean s = this.buttons[i].update();
            this.setButSelected(i, s);
            if(s) {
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
      this.but_text = new ArrayList();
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

      this.textL = ((String)this.but_text.get(0)).length();
      String[] tags = new String[]{"update", "recharge", "share", "more", "make", "exit"};
      this.tb_back = new String[]{"system/newalone/1.png", "system/newalone/flower_1.png", "system/newalone/2.png", "system/newalone/3.png", "system/newalone/4.png", "system/newalone/5.png"};
      this.tb_front = new String[]{"system/newalone/01.png", "system/newalone/flower_2.png", "system/newalone/02.png", "system/newalone/03.png", "system/newalone/04.png", "system/newalone/05.png"};
      this.buttons = new XButton[count];
      this.but_back = new XSprite[count];
      this.states = new XButton[count];
      this.but_jiange = new XSprite[count - 1];
      this.but_selected = new boolean[]{false, false, false, false, false};
      this.xColor = new XColor(213, 213, 213);
      this.selxColor= new XColor(255,172,40);
      this.textheigth = (int)(31 * 1.2D);
      this.height = XVal.GHeight / this.but_text.size() > 78?78:XVal.GHeight / this.but_text.size();
      this.cellWidth = 256;
      this.menuButton = new XButton(XBitmap.ABitmap("system/alone/tb1130_r11_c23.png"), XBitmap.ABitmap("system/alone/tb1130_r16_c23.png"), "", null, false, false, XGameValue.data.System.textYype, XGameValue.data.System.teShadowColor);
      this.menuButton.setZ(10002);
      this.menuButton.setX(XGameValue.canvas.xMenuOrg.getX());
      this.menuButton.setY(XGameValue.canvas.xMenuOrg.getY());
      this.menuButton.setFade(1.0F, 60);
      this.menuButton.setCale(1.0F, 1.0F, 60);
      this.menuButton.setVisible(true);
    

      this.rightSprite = new XSprite(XBitmap.ABitmap("system/newalone/right.png"));
      this.rightSprite.x = this.menuButton.getX() - this.rightSprite.width - 5;
      this.rightSprite.y = (this.menuButton.height() - this.rightSprite.height) / 2 + this.menuButton.getY();
      this.rightSprite.setZ(10002);
      this.rightSprite.fadeTo(1.0F, 60);
      this.rightSprite.visible = true;
      int shownY = this.rightSprite.y;
      shownY = this.rightSprite.height / 2 + shownY;
      int cnt3 = this.height;
      int cnt4 = 0;

      for(int i = 0; i < shown.length; ++i) {
         if(shown[i]) {
            if(cnt4 > 0) {
               this.but_jiange[cnt4 - 1] = new XSprite(this.buttons[cnt4 - 1].width(), 3, new XColor(160, 160, 160, 205));
               this.but_jiange[cnt4 - 1].x = this.buttons[cnt4 - 1].getX();
               this.but_jiange[cnt4 - 1].y = this.buttons[cnt4 - 1].getY() + this.buttons[cnt4 - 1].height();
               this.but_jiange[cnt4 - 1].setZ(this.buttons[cnt4 - 1].back.z);
               this.but_jiange[cnt4 - 1].opacity = 1.0F;
               this.but_jiange[cnt4 - 1].fadeTo(1.0F, 0);
               this.but_jiange[cnt4 - 1].visible=true;
            }

            this.buttons[cnt4] = new XButton(XBitmap.CBitmap(this.cellWidth, this.height), XBitmap.CBitmap(this.cellWidth, this.height), "", null, false, false, XGameValue.data.System.textYype, XGameValue.data.System.teShadowColor);
            this.buttons[cnt4].setZ(10002);
            this.buttons[cnt4].tag = tags[i];

            this.buttons[cnt4].setOpactiy(0.0F);
            this.buttons[cnt4].setX(this.rightSprite.x - this.buttons[cnt4].width());
            this.buttons[cnt4].setY(this.buttons[0].height() * cnt4 + (shownY - 1 - cnt3) + 3 * cnt4);
            this.buttons[cnt4].setFade(1.0F, 0);
            this.buttons[cnt4].isMoved = false;
            this.buttons[cnt4].setVisible(shown[i]);
            this.yyyy = (this.buttons[cnt4].height() - this.textheigth) / 2;

            this.states[cnt4] = new XButton(XBitmap.ABitmap(this.tb_back[i]), XBitmap.ABitmap(this.tb_front[i]), "", null, true, false, XGameValue.data.System.textYype, XGameValue.data.System.teShadowColor);
            this.states[cnt4].setZ(10005);
            this.states[cnt4].tag = tags[i];
            this.states[cnt4].isMoved = false;
            this.states[cnt4].setX(this.buttons[0].getX() + (this.buttons[0].width() - this.states[0].width() - 28 - this.textL*31) / 2);
            this.states[cnt4].setY(this.buttons[cnt4].getY() + (this.buttons[cnt4].height() - this.states[cnt4].height()) / 2);
            this.states[cnt4].setFade(1.0F, 0);
            this.states[cnt4].setVisible(shown[i]);

            this.but_back[cnt4] = new XSprite(this.buttons[0].width(), this.buttons[cnt4].height(),new XColor(0, 0, 0, 205));
            this.but_back[cnt4].x= this.buttons[cnt4].getX();
            this.but_back[cnt4].y= this.buttons[cnt4].getY();
            this.but_back[cnt4].setZ(10001);
            this.but_back[cnt4].opacity = 1.0F;
            this.but_back[cnt4].fadeTo(1.0F, 0);
            this.but_back[cnt4].visible=shown[i];
            ++cnt4;
         }
      }

      this.xxxx = this.states[0].width()+28+this.states[0].getX()-this.buttons[0].getX();
      if(shown[1] && DRemberValue.showTan) {
          
          this.tanhaoSprite = new XSprite(XBitmap.ABitmap("system/newalone/tan.png"));
          int rechargeIndex = -1;
          
          for(int j = 0; j < this.buttons.length; ++j) {
             if(this.buttons[j].tag.equals("recharge")) {
                rechargeIndex = j;
                break;
             }
          }
          
          if(rechargeIndex != -1) {
             this.tanhaoSprite.x = this.states[rechargeIndex].getX()+this.states[rechargeIndex].width() - this.tanhaoSprite.width / 2;
             this.tanhaoSprite.y = this.states[rechargeIndex].getY() - this.tanhaoSprite.height / 2;
             this.tanhaoSprite.setZ(10010);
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

      if(this.but_jiange != null) {
         for(XSprite sprite : this.but_jiange) {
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

      if(this.tanhaoSprite != null) {
         this.tanhaoSprite.dispose();
         this.tanhaoSprite = null;
      }

      if(this.tanhao2sSprite != null) {
         this.tanhao2sSprite.dispose();
         this.tanhao2sSprite = null;
      }
   }

   @Override
   public void update() {
      if(!this.isDispose) {
         boolean status = this.updateBotton();
         if(!status && XInput.OnTouchClick()) {
            this.cmdClose();
         }

      }
   }
}
