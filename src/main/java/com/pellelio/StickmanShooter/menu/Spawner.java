package com.pellelio.StickmanShooter.menu;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.pellelio.StickmanShooter.world.Platform;

import java.util.Random;

public class Spawner {
	
	private Array standPool;
	private Array walkPool;
	private Array jumpPool;
	private Array livePlatforms;
	private Array reservePool;
	private Random random;
	private int roll;
	private int difficulty;
	private float spawnY;
	private boolean paused;
	
public Spawner(World world) {
	
	random = new Random();
	standPool = new Array();
	walkPool = new Array();
	jumpPool = new Array();
	livePlatforms = new Array();
	reservePool = new Array();
	
	createGround(world);
	// Pools must be filled before reset(), because reset() takes its first platform from reservePool.
	fillPools(world);
	reset();
}

private void createGround(World world) {

	com.badlogic.gdx.physics.box2d.BodyDef bdef = new com.badlogic.gdx.physics.box2d.BodyDef();
	// Ground sits at y = 7/56 = 0.125 and is 10 units wide (half-width 5) and 2/400 thick
	// (half-height 1/400).
	bdef.b_3.a(0,7f / 56f );
	bdef.a = com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody;
	Body body = world.a(bdef);

	com.badlogic.gdx.physics.box2d.FixtureDef fdef = new com.badlogic.gdx.physics.box2d.FixtureDef();
	fdef.f.a = 8;
	fdef.f.b = 14;

	 PolygonShape shape = new PolygonShape();

		 shape.a(5f, 1f / 400f);
	 fdef.a = shape;
	 fdef.e = true;
	 // The fixture is tagged "death".
	 body.a(fdef).a("death");
	 shape.a();
	 
}
private float pickSpawnY(float parentY){
	spawnY = 0;
	// Spawning on either side is allowed only when parentY lies strictly between 1.1375 and 1.3375
	// (0.0625 + 0.05 + 0.05 = 0.1625 margin above, 0.1375 below). The offset size is always 0.05
	// plus up to 0.05 (nextFloat() * 20 / 400).
	if( ((parentY + 0.0625f + 0.05f + 0.05f)  < 1.5f) && ((parentY + 0.0625f - 0.05f - 0.05f)  > 1.0f)){
		// nextInt(2) * 2 - 1 yields -1 or +1, so the offset goes down or up with equal odds.
		spawnY = (parentY + (((random.nextInt(2)*2)-1) * (0.05f + ((random.nextFloat()*20f)/400f))));
	}
	else if((parentY + 0.0625f + 0.05f + 0.05f) > 1.5f){
		spawnY = (parentY - (0.05f + ((random.nextFloat()*20f)/400f)));
	}
	// This check is not chained to the ones above, so below 1.1375 it overrides any earlier result
	// and always moves upward.
	if((parentY + 0.0625f - 0.05f - 0.05f) < 1.0f){
		spawnY = (parentY + (0.05f + ((random.nextFloat()*20f)/400f)));
	}
	// The result is passed as the second reposition argument and is computed from the lead
	// platform's getTopY().
	return spawnY;
}
private void spawn(int t){
	switch(t){
		case 0:
			//	STAND SPAWN
			shuffleStandPool();
			// t is always 0 in this case, so only the type and variant of the reference platform
			// decide the gap. For variant 2 of type 0 the gap is smaller: 0.375 for a variant 0
			// newcomer, 0.2 otherwise, plus up to 0.375 (150 / 400).
			if((t == 0) && (((Platform) livePlatforms.b()).getType() == 0) && (((Platform) livePlatforms.b()).getVariant() == 2)){
				if(((Platform) standPool.c()).getVariant() == 0){
					((Platform) standPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.375f + ((random.nextFloat()*150f)/400f), 0.375f);
				} 
				else{
					((Platform) standPool.c()).reposition((((Platform) livePlatforms.b()).getRightX() + 0.2f + ((random.nextFloat()*150f)/400f)), 0.375f);
				} 
			}
			else{
				((Platform) standPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.5f + ((random.nextFloat()*150f)/400f), 0.375f);
			}
			livePlatforms.a(standPool.c() );
			standPool.b(0);
			break;
		case 1:
			//	WALK SPAWN
			shuffleWalkPool();
			if((t == 1) && ((((Platform) livePlatforms.b()).getVariant() == 2) || (((Platform) livePlatforms.b()).getVariant() == 3) || (((Platform) livePlatforms.b()).getVariant() == 4))){
				if(((Platform) walkPool.c()).getVariant() == 0){
					((Platform) walkPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.375f + ((random.nextFloat()*150f)/400f), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
				} 
				else{
					((Platform) walkPool.c()).reposition((((Platform) livePlatforms.b()).getRightX() + 0.125f + ((random.nextFloat()*150f)/400f)), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
				}
			} 
			else{
				if(((Platform) walkPool.c()).getVariant() == 0){
					((Platform) walkPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.5f + ((random.nextFloat()*150f)/400f), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
				} 
				else{
					((Platform) walkPool.c()).reposition((((Platform) livePlatforms.b()).getRightX() + 0.375f) + ((random.nextFloat()*150f)/400f), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
				}
			}
			livePlatforms.a(walkPool.c() );
			walkPool.b(0);
			break;
		case 2:
			//	JUMP SPAWN
			if((t == 2) && ((((Platform) livePlatforms.b()).getVariant() == 2) || (((Platform) livePlatforms.b()).getVariant() == 3) || (((Platform) livePlatforms.b()).getVariant() == 4))){
				((Platform) jumpPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.075f + ((random.nextFloat()*150f)/400f), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
			} 
			else{
				((Platform) jumpPool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.5f + ((random.nextFloat()*150f)/400f), pickSpawnY(((Platform) livePlatforms.b()).getTopY()));
			}
			livePlatforms.a(jumpPool.c() );
			jumpPool.b(0);
			break;
		case -1:
			//	START GAME SPAWN (this gets called when a selection is made from the menu to start the game)
			((Platform) reservePool.c()).reposition(((Platform) livePlatforms.b()).getRightX() + 0.375f + (random.nextFloat()*150f)/400f, 0.375f);
			livePlatforms.a(reservePool.c() );
			reservePool.b(0);
			break;
	}
}
//  This fills the storage pools and should only be called once when creating each pool for the first time
private void fillPools(World world){
	// 20 stand entries (5 each of variants 0 to 3), 16 walk entries (15 from the loop plus one
	// variant 1), 10 jump and 10 reserve of type -1.
	for(int j=0; j< 5; j++ ){
		standPool.a(new Platform(world,0, 0));
		standPool.a(new Platform(world, 0, 1));
		standPool.a(new Platform(world, 0, 2));
		standPool.a(new Platform(world, 0, 3));
	}
	for(int j=0; j< 5; j++ ){
		walkPool.a(new Platform(world, 1, 0));
		walkPool.a(new Platform(world, 1, 2));
		walkPool.a(new Platform(world, 1, 3));
	}
	


	walkPool.a(new Platform(world, 1, 1));
	for(int j=0; j< 10; j++ ){
		jumpPool.a(new Platform( world, 2, 0));
	}
	for(int j=0; j< 10; j++ ){
		reservePool.a(new Platform( world, -1, 0));
	}
}
private void rollSpawn(){ 
	// nextInt(101) gives 0 to 100 inclusive, so each band below has one more value than its
	// difference. At difficulty 0, 0 to 80 is 81/101 stand spawns. The 99 to 100 tail also spawns
	// walkers.
	roll = random.nextInt(100 + 1);
	// A difficulty outside 0 to 6 matches no block and spawns nothing.
	if( difficulty ==  0){
		if(roll <= 80){
			spawn(0);
		}
		else if((roll > 80) && (roll <= 90)){
			spawn(1);
		}
		else if((roll > 90) && (roll <= 98)){
			spawn(2);
		}
		else if((roll > 98) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  1){
		if(roll <= 60){
			spawn(0);
		}
		else if((roll > 60) && (roll <= 80)){
			spawn(1);
		}
		else if((roll > 80) && (roll <= 95)){
			spawn(2);
		}
		else if((roll > 95) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  2){
		if(roll <= 50){
			spawn(0);
		}
		else if((roll > 50) && (roll <= 75)){
			spawn(1);
		}
		else if((roll > 75) && (roll <= 95)){
			spawn(2);
		}
		else if((roll > 95) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  3){
		if(roll <= 40){
			spawn(0);
		}
		else if((roll > 40) && (roll <= 70)){
			spawn(1);
		}
		else if((roll > 70) && (roll <= 95)){
			spawn(2);
		}
		else if((roll > 95) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  4){
		if(roll <= 30){
			spawn(0);
		}
		else if((roll > 30) && (roll <= 70)){
			spawn(1);
		}
		else if((roll > 70) && (roll <= 95)){
			spawn(2);
		}
		else if((roll > 95) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  5){
		if(roll <= 20){
			spawn(0);
		}
		else if((roll > 20) && (roll <= 70)){
			spawn(1);
		}
		else if((roll > 70) && (roll <= 95)){
			spawn(2);
		}
		else if((roll > 95) && (roll <= 100)){
			spawn(1);
		}
	}
	if( difficulty ==  6){
		// At the top difficulty, walkers get 6 to 35 plus 76 to 100, 55 of 101 values.
		if(roll <= 5){
			spawn(0);
		}
		else if((roll > 5) && (roll <= 35)){
			spawn(1);
		}
		else if((roll > 35) && (roll <= 75)){
			spawn(2);
		}
		else if((roll > 75) && (roll <= 100)){
			spawn(1);
		}
	}
}
private void shuffleStandPool(){
	// shuffle the pool in place by swapping entries
	int i;
	// Each index from the end is swapped with a random index from 0 to i inclusive, so every entry
	// can stay in place or move forward.
	for (i=standPool.b -1; i > 0; i--){
		standPool.a(i, random.nextInt(i + 1));
	}
}
private void shuffleWalkPool(){
	// shuffle the pool in place by swapping entries
	int	i;
	for (i=walkPool.b -1; i > 0; i--){
		walkPool.a(i, random.nextInt(i + 1));
	}
}
public void stopPlatforms(){
	// stop every live platform
	int j ;
	for (j=0; j<livePlatforms.b; j++){
		((Platform)livePlatforms.a(j)).stop();
	}
}
public void step(float delta){
	int i;
	for (i=0; i<livePlatforms.b; i++){
		// getRightX() * 400 < 0 is the same test as getRightX() < 0: the platform has left the screen
		// on the left. It is reset and returned to the pool matching its type.
		if(((Platform)livePlatforms.a(i)).getRightX() * 400f < 0){
			switch(((Platform)livePlatforms.a(i)).getType()){
				case -1:{
					((Platform)livePlatforms.a(i)).deactivate();
					reservePool.a(((Platform)livePlatforms.a(i)));
					livePlatforms.b(i);
					break;
				}
				case 0:{
					((Platform)livePlatforms.a(i)).deactivate();
					standPool.a(((Platform)livePlatforms.a(i)));
					livePlatforms.b(i);
					break;
				}
				case 1:{
					((Platform)livePlatforms.a(i)).deactivate();
					walkPool.a(((Platform)livePlatforms.a(i)));
					livePlatforms.b(i);
					break;
				}
				case 2:{
					((Platform)livePlatforms.a(i)).deactivate();
					jumpPool.a(((Platform)livePlatforms.a(i)));
					livePlatforms.b(i);
					break;
					
				}
			}
		}
	}
	// 2000 / 400 = 5 units. A new platform is added whenever the one checked here has an X below 5.
	if(((Platform)livePlatforms.b()).getRightX() * 400f < 2000){
		if(!paused){
			rollSpawn();
		}else{
			// While paused, only type -1 reserve platforms are spawned, skipping the difficulty
			// roll.
			spawn(-1);
		}
	}
}

public void setDifficulty(int difficulty){
	this.difficulty = difficulty;
}

public void drawPlatforms(z batch){
	int i;
	for(i = 0; i < livePlatforms.b; i++){
		((Platform)livePlatforms.a(i)).draw(batch);
	}
}
public void setPaused(boolean p){
	paused = p;
}

public void scrollPlatforms() {
	int j;
	for(j = 0; j < livePlatforms.b; j++){
		((Platform)livePlatforms.a(j)).scroll();
	}
}
public void reset(){
	// Every live platform goes back to the pool of its type. Then one reserve platform is placed at x =
	// 0, y = 0.375, and pause and difficulty return to their starting values.
	while (livePlatforms.b > 0){
		switch(((Platform)livePlatforms.a(0)).getType()){
			case -1:{
				((Platform)livePlatforms.a(0)).deactivate();
				reservePool.a(((Platform)livePlatforms.a(0)));
				livePlatforms.b(0); 
				break;
			}
			case 0:{
				((Platform)livePlatforms.a(0)).deactivate();
				standPool.a(((Platform)livePlatforms.a(0)));
				livePlatforms.b(0); 
				break;
			}
			case 1:{
				((Platform)livePlatforms.a(0)).deactivate();
				walkPool.a(((Platform)livePlatforms.a(0)));
				livePlatforms.b(0); 
				break;
			}
			case 2:{
				((Platform)livePlatforms.a(0)).deactivate();
				jumpPool.a(((Platform)livePlatforms.a(0)));
				livePlatforms.b(0); 
				break;
			}
		}
	}
	((Platform) reservePool.c()).reposition(0, 0.375f);
	livePlatforms.a(reservePool.c() );
	reservePool.b(0);
	paused = false;
	difficulty = 0;
}
public float getLeadX(){
	return ((Platform) livePlatforms.b()).getRightX();
}
public float getLeadY(){
	return ((Platform) livePlatforms.b()).getTopY();
}
public void dispose() {
	// clear those platforms
	standPool.d();
	walkPool.d();
	jumpPool.d();
	livePlatforms.d();
	reservePool.d();
}
}
