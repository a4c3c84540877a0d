package game.scene.newAlone;

/** Stand-in for the tip page: a tip is a payment too, so like ChongZhi it charges nothing and returns to the game. */
public class Ddasahng extends ChongZhi {
}
