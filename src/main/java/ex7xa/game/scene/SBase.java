package ex7xa.game.scene;

/** A scene: the frame loop calls Init() once when it becomes XVal.scene, then update() every frame. */
public abstract class SBase {
   public abstract void Init();

   public abstract void update();

   public abstract void dispose();
}
